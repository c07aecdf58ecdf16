package app.atlas.quiz;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Play again on the end screen: shows a loaded interstitial first, otherwise restarts the game
 * directly.
 */
final public class PlayAgainClickListener implements View.OnClickListener {

    public final ChallengeFragment fragment;

    public PlayAgainClickListener(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    final public void onClick(View view) {
        ChallengeFragment challengeFragment = this.fragment;
        // With a loaded ad, the game reset is left to the full screen callback instead of
        // happening here.
        InterstitialAd interstitial = challengeFragment.interstitialAd;
        if (interstitial != null) {
            interstitial.setFullScreenContentCallback(new FullScreenAdCallback(challengeFragment));
            // requireActivity throws if the fragment is no longer attached to an activity.
            interstitial.show(challengeFragment.requireActivity());
        } else {
            // Without an ad the game restarts at once; the end screen is hidden and a new ad is
            // requested for next time.
            challengeFragment.isAdLoading = false;
            challengeFragment.viewModel.restartGame();
            challengeFragment.getEndGameParentView().setVisibility(View.GONE);
            // isAdLoading was cleared above, so TimeLeftObserver sets up the end screen again when
            // this new game times out.
            challengeFragment.loadAd();
        }
    }
}
