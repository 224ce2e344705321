// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package com.google.android.material.textfield;

public class q_2 implements android.widget.AdapterView.OnItemClickListener {
    public q_2() {}
    public q_2(int a0, androidx.recyclerview.widget.b_2 a1) {}
    public void onItemClick(android.widget.AdapterView<?> a0, android.view.View a1, int a2, long a3) {}
}
