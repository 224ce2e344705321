package app.gl2;

// 枚举表示着色器程序中变量的种类，ATTRIB 表示是顶点数据，UNIFORM 表示是常量
public enum VarKind {

    /**
     * ShaderProgram tags each variable name it registers with one of these.
     */
    ATTRIB, UNIFORM
}
