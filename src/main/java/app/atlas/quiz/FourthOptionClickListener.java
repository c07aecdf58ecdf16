/*
 * Sends a tap on the fourth choice to the challenge view model as answer index 3.
 */
package app.atlas.quiz;

import android.view.View;

import kotlin.text.StringsKt;

public final class FourthOptionClickListener implements View.OnClickListener {

    public final ChallengeFragment fragment;

    public FourthOptionClickListener(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    final public void onClick(View view) {
        ChallengeFragment challengeFragment = this.fragment;
        CharSequence text = challengeFragment.getChoice4().getText();

        // The choices are blanked while no question is shown, so a tap on empty text is ignored.
        if (text != null && !StringsKt.isBlank(text)) {
            challengeFragment.viewModel.answer(3);
        }
    }
}
