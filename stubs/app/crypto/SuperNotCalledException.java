// Stand-in for the fragment library's package-private SuperNotCalledException, thrown by PrimitiveFactory's library helper throwSuperNotCalled (no job runs it).
package app.crypto;

public class SuperNotCalledException extends android.util.AndroidRuntimeException {
    public SuperNotCalledException(String message) {
        super(message);
    }
}
