/*
 * Sends a tap on the first choice to the challenge view model as answer index 0.
 */
package app.atlas.quiz;

import android.view.View;

import kotlin.text.StringsKt;

final public class FirstOptionClickListener implements View.OnClickListener {

    public final ChallengeFragment fragment;

    public FirstOptionClickListener(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    final public void onClick(View view) {
        ChallengeFragment challengeFragment = this.fragment;
        CharSequence text = challengeFragment.getChoice1().getText();
        // The choices are blanked while no question is shown, so a tap on empty text is ignored.
        if (text != null && !StringsKt.isBlank(text)) {
            challengeFragment.viewModel.answer(0);
        }
    }
}
