// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package services;

public class ApiManager {
    public java.util.Map connections = new java.util.HashMap();
    public ApiManager() {}
}
