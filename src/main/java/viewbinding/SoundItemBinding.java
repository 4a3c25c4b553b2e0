/*
 * Holds the views of one inflated item_sound row. The private constructor means instances come
 * only from inflate, and it looks up check_icon and name_text under the root.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import battery.lowalarm.xyz.R;

/**
 * Views of one row of the built-in sound list (layout item_sound).
 */
public final class SoundItemBinding {
    public final RelativeLayout root;
    public final ImageView checkIcon;
    public final TextView nameText;

    private SoundItemBinding(RelativeLayout root) {
        this.root = root;
        // findViewById gives null if the layout lacks the id.
        this.checkIcon = root.findViewById(R.id.check_icon);
        this.nameText = root.findViewById(R.id.name_text);
    }

    // Inflated against parent for its layout params, but not attached: the RecyclerView adds it.
    public static SoundItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The cast requires item_sound's root to be a RelativeLayout.
        return new SoundItemBinding((RelativeLayout) inflater.inflate(R.layout.item_sound, parent, false));
    }
}
