// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package model;

public class BatchResponse {
    public BatchResponse() {}
    public static Object parse(java.io.BufferedReader a0) { return null; }
}
