// Stand-in for a library internal that only the library kinds of WatermarkUtils use (no job runs them); plain bodies.
package supplier;

public class NonSerializableMemoizingSupplier extends supplier.Supplier {
    public NonSerializableMemoizingSupplier() {}
    public NonSerializableMemoizingSupplier(supplier.Supplier a0) {}
}
