package app.atlas.quiz;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import e.n.b0;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Quiz screen with four answer choices, a countdown bar and an end-of-game panel. Game state lives
 * in TestChallengeViewModel so it outlives the view; this class only wires views, listeners and an
 * interstitial ad.
 */
public final class ChallengeFragment extends e.k.b.m {
    public static final int DEFAULT_INDEX = 0;

    public TextView questionNumber;
    public TextView questionTitle;

    public TextView choice1;
    public TextView choice2;
    public TextView choice3;
    public TextView choice4;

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

    public TestChallengeViewModel viewModel;

    /**
     * Cleared here and by FullScreenAdCallback when the ad closes or fails to show.
     */
    public boolean isAdLoading;
    /**
     * Null until a load succeeds, and set back to null when a load fails, so check it before
     * showing.
     */
    public f.c.b.a.a.y.a interstitialAd;

    @Override
    public void H(Bundle savedInstanceState) {
        R = true;

        // The view model is scoped to this fragment, so startGame below runs on each call here.
        viewModel = (TestChallengeViewModel) new b0(this).a(TestChallengeViewModel.class);

        // The time bar starts full at maxTime before the game starts and the timeLeft observer
        // takes over.
        getTimeProgress().setProgress(viewModel.maxTime);
        viewModel.startGame();
        isAdLoading = false;

        // Observers are bound to C() so they stop receiving updates when that owner goes away.
        viewModel.currentQuestion.e(C(), new QuestionObserver(this));
        viewModel.timeLeft.e(C(), new ScoreObserver(this));
        viewModel.score.e(C(), new ScoreObserver2(this));
        viewModel.questionCount.e(C(), NoOpIntegerObserver.instance);
    }

    /**
     * Each call starts a new request, and the result replaces interstitialAd when it arrives.
     */
    public final void loadAd() {
        Activity a = h();
        // With no attached activity the context passed on is null.
        Context context = a == null ? null : a.getApplicationContext();
        f.c.b.a.a.t.a.a_2 adRequestBuilder = new f.c.b.a.a.t.a.a_2();
        f.c.b.a.a.y.a.a(context, "ca-app-pub-0000000000000000/0000000000",
            new f.c.b.a.a.t.a(adRequestBuilder), new f.c.b.a.a.y.b_2() {
                @Override
                public void a(f.c.b.a.a.l p0) {
                    interstitialAd = null;
                }

                @Override
                public void b(Object p0) {
                    interstitialAd = (f.c.b.a.a.y.a) p0;
                }
            });
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment system adds the view to the parent
        // itself.
        View rootView = inflater.inflate(pars.toranj.atlas.R.layout.fragment_challenge_4_question, parent, false);

        // The ad load starts here so an ad can be ready by the end of the game.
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

        // Listeners take the fragment itself, so they read the fields at click time rather than at
        // setup time.
        getChoice1().setOnClickListener(new FirstOptionClickListener(this));
        getChoice2().setOnClickListener(new SecondOptionClickListener(this));
        getChoice3().setOnClickListener(new ThirdOptionClickListener(this));
        getChoice4().setOnClickListener(new FourthOptionClickListener(this));
        playAgainBtn.setOnClickListener(new SubmitClickListener(this));

        return rootView;
    }

    @Override
    public void Z() {
        R = true;

        // Stop the countdown once while the fragment is paused
        if (viewModel.isBusy) {
            return;
        }

        viewModel.getCountDownTimer().cancel();
        viewModel.isBusy = true;
    }

    @Override
    public void d0() {
        R = true;

        // Restart the countdown only if it was stopped in Z()
        if (!viewModel.isBusy) {
            return;
        }

        // start() runs the timer from the beginning again, so time left before the pause is not
        // kept.
        viewModel.getCountDownTimer().start();
        viewModel.isBusy = false;
    }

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
