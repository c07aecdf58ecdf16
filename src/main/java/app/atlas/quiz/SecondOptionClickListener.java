/*
 * Sends a tap on the second choice to the challenge view model as answer index 1.
 */
package app.atlas.quiz;

import android.view.View;

import kotlin.text.StringsKt;

final public class SecondOptionClickListener implements View.OnClickListener {

    public final ChallengeFragment fragment;

    public SecondOptionClickListener(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    final public void onClick(View view) {
        ChallengeFragment challengeFragment = this.fragment;
        CharSequence text = challengeFragment.getChoice2().getText();
        // The choices are blanked while no question is shown, so a tap on empty text is ignored.
        if (text != null && !StringsKt.isBlank(text)) {
            challengeFragment.viewModel.answer(1);
        }
    }
}
