/*
 * Shows each new score in the challenge screen's points label and in its final score label.
 */
package app.atlas.quiz;

import androidx.lifecycle.Observer;

final public class ScoreObserver implements Observer {

    public final ChallengeFragment fragment;

    public ScoreObserver(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ChallengeFragment challengeFragment = this.fragment;
        // For a score of 7 the labels read "POINTS : 7" and "Your final score is : 7".
        Integer score = (Integer) value;
        challengeFragment.questionNumber.setText("POINTS : " + score);
        challengeFragment.finalPoint.setText("Your final score is : " + score);
    }
}
