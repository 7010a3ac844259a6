/*
 * Reads the speak screen's text field at click time and passes its current contents to
 * Speech.play, with the activity as context.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.fendalio.tutsdic.R;
import com.fendalio.tutsdic.activities.speak.ActivitySpeak;
import com.fendalio.tutsdic.utils.Speech;

/**
 * Speaks the text typed on the speak screen.
 */
public class SpeakClickListener implements View.OnClickListener {
    public final ActivitySpeak activity;

    public SpeakClickListener(ActivitySpeak activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The field is looked up on each click, so it must be in the activity's layout whenever
        // the button is pressed.
        EditText text = activity.findViewById(R.id.act_speak_EditText_text);
        Speech.play(activity, text.getText().toString());
    }
}
