package battery.lowalarm.xyz.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import viewbinding.SoundItemBinding;

public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public final SoundListAdapter adapter;
    public final SoundItemBinding binding;

    public SoundViewHolder(SoundListAdapter adapter, SoundItemBinding binding) {
        super((RelativeLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bindSound(int position) {
        if (this.adapter.selectedSound == position) {
            ((ImageView) this.binding.checkIcon).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) this.binding.checkIcon).setVisibility(View.GONE);
        }
        ((RelativeLayout) this.binding.root).setOnClickListener(new ItemClickListener(this, position, 0));
        String[] soundNames = {"Bell", "Gong", "Knell", "Peal", "Chime"};
        ((TextView) this.binding.nameText).setText(soundNames[position]);
        ((TextView) this.binding.nameText).setVisibility(View.VISIBLE);
    }
}
