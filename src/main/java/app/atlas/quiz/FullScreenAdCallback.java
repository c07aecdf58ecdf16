/*
 * Handles the interstitial's full-screen events for a ChallengeFragment. On dismissal or a failure
 * to show, it clears isAdLoading, restarts the game, hides the end-game panel and requests the
 * next ad.
 */
package app.atlas.quiz;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final ChallengeFragment owner;

    public FullScreenAdCallback(ChallengeFragment owner) {
        super();

        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.isAdLoading = false;
        owner.viewModel.restartGame();
        owner.getEndGameParentView().setVisibility(View.GONE);
        owner.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.isAdLoading = false;
        owner.viewModel.restartGame();
        owner.getEndGameParentView().setVisibility(View.GONE);
        owner.loadAd();
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The replacement load starts while this ad is still on screen, so interstitialAd is
        // overwritten when the new one arrives.
        owner.loadAd();
    }
}
