package app.atlas.quiz;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final public class ScoreObserver implements Observer {

    public final ChallengeFragment fragment;

    public ScoreObserver(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ChallengeFragment challengeFragment = this.fragment;
        // The same score feeds both the running label and the end of game summary, so they always
        // match.
        Integer score = (Integer) value;
        TextView textView = challengeFragment.questionNumber;
        textView.setText(Intrinsics.stringPlus("POINTS : ", score));
        TextView textView2 = challengeFragment.finalPoint;
        textView2.setText(Intrinsics.stringPlus("Your final score is : ", score));
    }
}
