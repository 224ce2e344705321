package holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the security codes of a logo (WMSecurityAdapter).
 */
public class SecurityHolder extends RecyclerView.ViewHolder {
    public TextView securityText;

    public SecurityHolder(View itemView) {
        super(itemView);
    }
}
