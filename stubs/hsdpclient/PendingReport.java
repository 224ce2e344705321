// Stand-in for the Play "hsdp" pending report that the library kind 23 of k0_2 sends (no job runs it); plain fields.
package hsdpclient;

public class PendingReport {
    public String label;
    public int eventType;
    public int eventValue;

    public PendingReport() {}
}
