/*
 * Sends a tap on the third choice to the challenge view model as answer index 2.
 */
package app.atlas.quiz;

import android.view.View;

import kotlin.text.StringsKt;

public final class ThirdOptionClickListener implements View.OnClickListener {

    public final ChallengeFragment fragment;

    public ThirdOptionClickListener(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChallengeFragment challengeFragment = this.fragment;
        CharSequence text = challengeFragment.getChoice3().getText();
        // The choices are blanked while no question is shown, so a tap on empty text is ignored.
        if (text != null && !StringsKt.isBlank(text)) {
            challengeFragment.viewModel.answer(2);
        }
    }
}
