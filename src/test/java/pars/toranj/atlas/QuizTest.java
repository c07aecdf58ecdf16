/*
 * Plays the four-choice quiz on a controllable main looper clock. openQuiz goes through the drawer
 * to the "challenge" fragment and waits for the first question; taps do not idle, so the time bar
 * can be compared before and after an answer. Tests check scoring, time rewards and penalties, the
 * end-of-game screen, the saved and submitted high score, play again with and without a loaded ad,
 * and pausing the countdown. records() reads back what the game wrote to the "test_score"
 * collection.
 */
package pars.toranj.atlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.atlas.quiz.ChallengeFragment;
import app.country.TestQuestion;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class QuizTest extends AppTestBase {

    /**
     * Indexed 0 to 3 to match TestQuestion.correctAnswer.
     */
    private static final int[] CHOICES = {R.id.fragment_challenge_4_question__choice_1,
            R.id.fragment_challenge_4_question__choice_2, R.id.fragment_challenge_4_question__choice_3,
            R.id.fragment_challenge_4_question__choice_4};

    private ChallengeFragment quiz;

    private void openQuiz() {
        launch();
        click(R.id.drawer_btn);
        click(R.id.module_drawer_main__challenge_start);
        quiz = (ChallengeFragment) activity.getSupportFragmentManager().findFragmentByTag("challenge");
        // Questions load asynchronously, so the test waits until the first choice has text.
        waitUntil(() -> !text(CHOICES[0]).isEmpty());
    }

    /** Taps a choice; no idling, so the clock stays where it is. */
    private void tap(int choice) {
        view(CHOICES[choice]).performClick();
    }

    private TestQuestion question() {
        // Reads the question from the fragment's view model directly, so tests know the right
        // answer without parsing the screen.
        return quiz.viewModel.currentQuestion.getValue();
    }

    private int timeBar() {
        return quiz.timeProgress.getProgress();
    }

    /** Lets the time run out: at most 100 half-second steps, then the tick that ends the game. */
    private void runOutOfTime() {
        // 100 steps of 500 ms make 50,000 ms; the extra 2,000 ms covers the ending tick.
        idleFor(52_000);
    }

    private List<DocumentSnapshot> records() {
        List<DocumentSnapshot> found = new ArrayList<>();
        // Every submitted record has a positive time, so this reads them all; idle delivers the
        // completion, and a failed task would throw from getResult.
        FirebaseFirestore.getInstance().collection("test_score").whereGreaterThan("time", 0).get()
                .addOnCompleteListener(task -> found.addAll(task.getResult().getDocuments()));
        idle();
        return found;
    }

    @Test
    public void quizAsksQuestionsScoresAnswersAndCountsTimeDown() {
        openQuiz();
        assertEquals("POINTS : 0", text(R.id.fragment_challenge_4_question__question_number));
        assertFalse(text(R.id.fragment_challenge_4_question__question_title).trim().isEmpty());
        for (int choice : CHOICES) {
            assertFalse(text(choice).trim().isEmpty());
        }
        int start = timeBar();
        // The bar starts at about 100, so a game lasts about 100 half-second steps.
        assertTrue(start >= 99);
        idleFor(10_000);
        // Ten seconds take 20 off the bar, one unit per 500 ms step.
        assertEquals(start - 20, timeBar());

        TestQuestion right = question();
        int before = timeBar();
        tap(right.correctAnswer);
        assertEquals("POINTS : " + right.points, text(R.id.fragment_challenge_4_question__question_number));
        // A correct answer refills the bar by reward × 10, capped at 100, or fills it completely
        // once the points reach 100; for example, 80 with reward 3 gives min(100, 110) = 100.
        assertEquals(right.points >= 100 ? 100 : Math.min(100, before + right.reward * 10), timeBar());
        assertNotEquals(right, question());

        TestQuestion wrong = question();
        before = timeBar();
        // Adding 1 modulo 4 always picks another choice in 0 to 3; for example, a correct answer
        // of 3 gives 0.
        tap((wrong.correctAnswer + 1) % 4);
        assertEquals("POINTS : " + right.points, text(R.id.fragment_challenge_4_question__question_number));
        // A wrong answer leaves the points alone and takes penalty × 10 off the bar.
        assertEquals(before - wrong.penalty * 10, timeBar());
        // Both answered questions count, whether right or wrong.
        assertEquals(Integer.valueOf(2), quiz.viewModel.questionCount.getValue());
    }

    @Test
    public void gameEndSavesAndSendsANewHighScore() {
        openQuiz();
        TestQuestion right = question();
        tap(right.correctAnswer);
        runOutOfTime();

        assertTrue(shown(R.id.fragment_challenge_4_question__end_game_parent));
        assertEquals("Your final score is : " + right.points, text(R.id.fragment_challenge_4_question__final_point));
        assertEquals("New High score submitted!", text(R.id.fragment_challenge_4_question__high_score));
        // A new high score starts exactly one confetti system.
        assertEquals(1, quiz.celebration.getActiveSystems().size());
        for (int choice : CHOICES) {
            assertEquals("", text(choice));
        }
        assertEquals("", text(R.id.fragment_challenge_4_question__question_title));
        // The new best is saved under the preferences the drawer reads.
        assertEquals(right.points, activity.getScoreStorage().getHighScore());
        List<DocumentSnapshot> sent = records();
        assertEquals(1, sent.size());
        assertEquals(Long.valueOf(right.points), sent.get(0).getLong("score"));
        // The record's time is the moment of submission, within a minute of now.
        assertTrue(System.currentTimeMillis() - sent.get(0).getLong("time") < 60_000);

        // A tap on a blank choice is ignored.
        tap(0);
        // The count stays at the one answered question, so the end screen ignores choice taps.
        assertEquals(Integer.valueOf(1), quiz.viewModel.questionCount.getValue());

        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        click(R.id.drawer_btn);
        assertEquals("High score : " + right.points, text(R.id.module_drawer_main__high_score));
    }

    @Test
    public void gameEndWithoutABetterScoreShowsTheSavedOneAndSendsNothing() {
        // commit writes synchronously, so the saved 0 is in place before the game reads it, and a
        // final score of 0 does not beat it.
        RuntimeEnvironment.getApplication().getSharedPreferences("PARS", Context.MODE_PRIVATE)
                .edit().putInt("HS", 0).commit();
        openQuiz();
        runOutOfTime();

        assertTrue(shown(R.id.fragment_challenge_4_question__end_game_parent));
        assertEquals("Your final score is : 0", text(R.id.fragment_challenge_4_question__final_point));
        assertEquals("Your High score is 0", text(R.id.fragment_challenge_4_question__high_score));
        assertEquals(0, quiz.celebration.getActiveSystems().size());
        // Without a better score nothing is written to the collection.
        assertEquals(0, records().size());
    }

    @Test
    public void playAgainShowsTheAdThenStartsANewGame() {
        openQuiz();
        tap(question().correctAnswer);
        runOutOfTime();
        // The interstitial ad is expected to be loaded by the time the game ends, so play again
        // first shows it.
        assertTrue(quiz.interstitialAd != null);

        click(R.id.fragment_challenge_4_question__play_again_btn);
        waitUntil(() -> !text(CHOICES[0]).isEmpty());

        assertFalse(shown(R.id.fragment_challenge_4_question__end_game_parent));
        assertEquals("POINTS : 0", text(R.id.fragment_challenge_4_question__question_number));
        assertTrue(timeBar() >= 99);
        assertFalse(text(R.id.fragment_challenge_4_question__question_title).isEmpty());
    }

    @Test
    public void playAgainWithoutALoadedAdStartsANewGameAtOnce() {
        openQuiz();
        runOutOfTime();
        // Clearing the ad makes play again skip showing it and hide the end screen at once.
        quiz.interstitialAd = null;

        click(R.id.fragment_challenge_4_question__play_again_btn);
        assertFalse(shown(R.id.fragment_challenge_4_question__end_game_parent));
        waitUntil(() -> !text(CHOICES[0]).isEmpty());
        assertTrue(timeBar() >= 99);
    }

    @Test
    public void leavingTheQuizStopsTheCountdownAndComingBackRunsItOn() {
        openQuiz();
        idleFor(2_000);
        int left = timeBar();

        // While paused, ten seconds of clock time must leave the bar where it was.
        controller.pause();
        idleFor(10_000);
        assertEquals(left, timeBar());

        controller.resume();
        // After resuming, the countdown continues from the value it had left off at.
        idleFor(5_000);
        assertTrue(timeBar() < left);
    }
}
