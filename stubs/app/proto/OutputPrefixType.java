// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.proto;

public enum OutputPrefixType {
    RAW, LEGACY, CRUNCHY, TINK
}
