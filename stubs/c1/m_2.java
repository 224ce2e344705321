// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package c1;

public class m_2 {
    public m_2() {}
}
