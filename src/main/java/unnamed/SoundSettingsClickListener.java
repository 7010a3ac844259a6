package unnamed;

import android.view.View;

import com.fendalio.tutsdic.activities.main.Fr_main_settings;

/**
 * The sound dialog's buttons: 0 saves the sliders, 1 resets them to the defaults.
 */
public class SoundSettingsClickListener implements View.OnClickListener {
    public final Fr_main_settings fragment;
    public final int mode;

    public SoundSettingsClickListener(Fr_main_settings fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Any mode other than 0 resets, not only 1.
        if (mode == 0) fragment.apply();
        else fragment.reset();
    }
}
