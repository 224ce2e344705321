// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package com.google.android.material.textfield;

public class m_2 {
    public android.text.TextWatcher e;
    public m_2() {}
}
