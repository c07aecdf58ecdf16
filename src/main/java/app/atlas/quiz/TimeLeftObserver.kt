/*
 * Reacts to each countdown tick by driving the ChallengeFragment's public views directly, reading
 * the view model's score and the stored high score. The fragment's isAdLoading flag is shared
 * state that guards the end-of-round work. It is set here but never reset here, so that work runs
 * again only after other code sets it back to false.
 */
package app.atlas.quiz

import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import pars.toranj.atlas.R

/**
 * Observes the remaining time: a value of zero or below ends the round, any positive value
 * updates the time bar.
 */
class TimeLeftObserver(private val fragment: ChallengeFragment) : Observer<Int> {
    override fun onChanged(timeLeft: Int) {
        if (timeLeft <= 0) {
            // Several non-positive ticks can arrive, for example 0 then -1. The flag lets only the
            // first one show the spinners, clear the texts and compare the scores.
            if (!fragment.isAdLoading) {
                fragment.isAdLoading = true
                fragment.progressChoice1.visibility = View.VISIBLE
                fragment.progressChoice2.visibility = View.VISIBLE
                fragment.progressChoice3.visibility = View.VISIBLE
                fragment.progressChoice4.visibility = View.VISIBLE
                fragment.progressQuestionTitle.visibility = View.VISIBLE

                // Clears the question and choices so no stale text stays visible once the round is
                // over.
                fragment.choice1.text = ""
                fragment.choice2.text = ""
                fragment.choice3.text = ""
                fragment.choice4.text = ""
                fragment.questionTitle.text = ""

                val previousHighScore = fragment.viewModel.scorePreferences.getHighScore()


                // Only a strictly higher score counts: a score of 10 against a stored 10 takes the
                // else branch. The !! throws if score holds no value yet.
                if (previousHighScore < fragment.viewModel.score.value!!) {
                    // The confetti colours are looked up through the fragment's activity, so the
                    // fragment must still be attached here or each !! throws.
                    fragment.highScore.text = "New High score submitted!"
                    // Confetti celebration for the new high score
                    fragment.celebration.build()
                        .addColors(
                            fragment.activity?.applicationContext?.resources?.getColor(R.color.red)!!,
                            fragment.activity?.applicationContext?.resources?.getColor(R.color.orange)!!,
                            fragment.activity?.applicationContext?.resources?.getColor(R.color.purple)!!,
                            fragment.activity?.applicationContext?.resources?.getColor(R.color.green)!!,
                            fragment.activity?.applicationContext?.resources?.getColor(R.color.blue)!!
                        )
                        .setDirection(0.0, 559.0)
                        .setSpeed(1f, 5f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(2000L)
                        .addShapes(Shape.Circle)
                        .addSizes(
                            Size(
                                12,
                                5f
                            ), Size(16, 6f)
                        )
                        .setPosition(100f, fragment.celebration.width + 100f, -500f, -500f)
                        .streamFor(300, 5000L)
                } else {
                    // Reads the preference again instead of reusing previousHighScore, which came
                    // from the same call.
                    fragment.highScore.text =
                        "Your High score is ${fragment.viewModel.scorePreferences.getHighScore()}"
                }

                fragment.endGameParentView.visibility = View.VISIBLE
            }
        } else {
            // Any positive tick hides the end-game view, so a countdown that runs again brings the
            // quiz view back.
            fragment.endGameParentView.visibility = View.GONE
            // setProgress with an animate flag exists only from API 24 (N); older devices set the
            // progress without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragment.timeProgress.setProgress(timeLeft, true)
            } else {
                fragment.timeProgress.progress = timeLeft
            }
        }
    }
}
