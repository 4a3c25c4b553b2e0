/*
 * Binds one row of the sound list. The row shows a name from a fixed five-entry table, and a check
 * icon when its position matches the adapter's selectedSound. Taps are handled by
 * ItemClickListener with kind 0.
 */
package battery.lowalarm.xyz.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.SoundItemBinding;

public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public final SoundListAdapter adapter;
    public final SoundItemBinding binding;

    public SoundViewHolder(SoundListAdapter adapter, SoundItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bindSound(int position) {
        if (this.adapter.selectedSound == position) {
            this.binding.checkIcon.setVisibility(View.VISIBLE);
        } else {
            this.binding.checkIcon.setVisibility(View.GONE);
        }
        this.binding.root.setOnClickListener(new ItemClickListener(this, position, 0));
        // Positions 0 to 4 map to these names in order; a larger position throws
        // ArrayIndexOutOfBoundsException.
        String[] soundNames = {"Bell", "Gong", "Knell", "Peal", "Chime"};
        this.binding.nameText.setText(soundNames[position]);
        this.binding.nameText.setVisibility(View.VISIBLE);
    }
}
