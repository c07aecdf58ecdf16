/*
 * Runs a four-choice quiz screen. onCreateView inflates the layout, stores each view in a public
 * field, attaches a click listener to every choice and to the play-again button, and starts an
 * interstitial ad load. onActivityCreated then gets the QuizViewModel, fills the time bar, starts
 * the game and subscribes observers to the question, time, score and question-count LiveData.
 * Listeners and observers receive this fragment and reach its views and view model through the
 * fields and getters. onPause and onResume stop and restart the view model's countdown timer,
 * using its isBusy flag to record that the pause stopped it.
 */
package app.atlas.quiz;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Quiz screen with four answer choices, a countdown bar and an end-of-game panel. Game state lives
 * in QuizViewModel so it outlives the view; this class only wires views, listeners and an
 * interstitial ad.
 */
public final class ChallengeFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * View fields are null until onCreateView assigns them, and listeners and observers read them
     * through the getters below.
     */
    public TextView questionNumber;
    public TextView questionTitle;

    public TextView choice1;
    public TextView choice2;
    public TextView choice3;
    public TextView choice4;

    /**
     * One bar per answer, numbered the same as choice1 to choice4.
     */
    public ProgressBar progressChoice1;
    public ProgressBar progressChoice2;
    public ProgressBar progressChoice3;
    public ProgressBar progressChoice4;

    public ProgressBar progressQuestionTitle;
    public ProgressBar timeProgress;

    public View endGameParentView;
    public TextView finalPoint;
    public TextView highScore;
    public View playAgainBtn;
    public KonfettiView celebration;

    /**
     * Assigned in onActivityCreated; onPause, onResume and FullScreenAdCallback dereference it, so
     * they depend on that call having run first.
     */
    public QuizViewModel viewModel;

    /**
     * Cleared when the game starts and again whenever the full-screen ad is dismissed or fails to
     * show.
     */
    public boolean isAdLoading;
    /**
     * Written only by loadAd's callback: the loaded ad, or null after a failed load, replacing
     * whatever was held before.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so later calls while the fragment lives return the same
        // QuizViewModel instance and its game state.
        viewModel = new ViewModelProvider(this).get(QuizViewModel.class);

        // The bar starts full at maxTime before the game begins; TimeLeftObserver receives the
        // later timeLeft values.
        getTimeProgress().setProgress(viewModel.maxTime);
        viewModel.startTheGame();
        isAdLoading = false;

        // Observers are bound to getViewLifecycleOwner() so they stop receiving updates when that owner goes away.
        viewModel.currentQuestion.observe(getViewLifecycleOwner(), new QuestionObserver(this));
        viewModel.timeLeft.observe(getViewLifecycleOwner(), new TimeLeftObserver(this));
        viewModel.score.observe(getViewLifecycleOwner(), new ScoreObserver(this));
        // questionCount gets an observer that does nothing, which still makes that LiveData active
        // while the view lifecycle is started.
        viewModel.questionCount.observe(getViewLifecycleOwner(), NoOpIntegerObserver.instance);
    }

    /**
     * Starts an asynchronous load whose result arrives through the callback into interstitialAd.
     * It is called here on each view creation and again by FullScreenAdCallback, so a fresh ad is
     * requested for each round.
     */
    public final void loadAd() {
        Activity activity = getActivity();
        // Application context while attached to an activity, otherwise null.
        Context context = activity == null ? null : activity.getApplicationContext();
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000",
            new AdRequest(adRequestBuilder), new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                }
            });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the parent
        // itself.
        View rootView = inflater.inflate(pars.toranj.atlas.R.layout.fragment_challenge_4_question, parent, false);

        loadAd();

        questionNumber = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__question_number);
        questionTitle = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__question_title);

        choice1 = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__choice_1);
        choice2 = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__choice_2);
        choice3 = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__choice_3);
        choice4 = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__choice_4);

        progressChoice1 = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__progress_choice_1);
        progressChoice2 = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__progress_choice_2);
        progressChoice3 = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__progress_choice_3);
        progressChoice4 = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__progress_choice_4);

        progressQuestionTitle = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__progress_question_title);
        timeProgress = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__time_progress);

        endGameParentView = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__end_game_parent);
        finalPoint = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__final_point);
        highScore = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__high_score);
        playAgainBtn = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__play_again_btn);
        celebration = rootView.findViewById(pars.toranj.atlas.R.id.fragment_challenge_4_question__celebration);

        // Each listener is built with this fragment instead of a single view.
        getChoice1().setOnClickListener(new FirstOptionClickListener(this));
        getChoice2().setOnClickListener(new SecondOptionClickListener(this));
        getChoice3().setOnClickListener(new ThirdOptionClickListener(this));
        getChoice4().setOnClickListener(new FourthOptionClickListener(this));
        playAgainBtn.setOnClickListener(new PlayAgainClickListener(this));

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stop the countdown once while the fragment is paused
        if (viewModel.isBusy) {
            return;
        }

        // Cancel first and then set the flag, so onResume knows that this pause was the one that
        // stopped the timer.
        viewModel.getCountDownTimer().cancel();
        viewModel.isBusy = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restart the countdown only if it was stopped in onPause()
        if (!viewModel.isBusy) {
            return;
        }

        // Restarting and clearing the flag returns to the running state. A resume with no earlier
        // pause (flag false) skips this and leaves the timer as it is.
        viewModel.getCountDownTimer().start();
        viewModel.isBusy = false;
    }

    /**
     * Accessors for the cached views. They return null if called before onCreateView has run.
     */
    public final TextView getChoice2() {
        return choice2;
    }

    public final TextView getChoice3() {
        return choice3;
    }

    public final TextView getChoice4() {
        return choice4;
    }

    public final View getEndGameParentView() {
        return endGameParentView;
    }

    public final ProgressBar getProgressChoice1() {
        return progressChoice1;
    }

    public final ProgressBar getProgressChoice2() {
        return progressChoice2;
    }

    public final ProgressBar getProgressChoice3() {
        return progressChoice3;
    }

    public final ProgressBar getProgressChoice4() {
        return progressChoice4;
    }

    public final ProgressBar getProgressQuestionTitle() {
        return progressQuestionTitle;
    }

    public final TextView getQuestionTitle() {
        return questionTitle;
    }

    public final ProgressBar getTimeProgress() {
        return timeProgress;
    }

    public final TextView getChoice1() {
        return choice1;
    }
}
