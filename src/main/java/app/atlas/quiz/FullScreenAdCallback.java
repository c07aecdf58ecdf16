package app.atlas.quiz;

import android.view.View;

public final class FullScreenAdCallback extends f.c.b.a.a.k {
    public final ChallengeFragment owner;

    public FullScreenAdCallback(ChallengeFragment owner) {
        super();

        this.owner = owner;
    }

    /**
     * On dismissal the game resets, the end panel hides and the next ad loads, since an
     * interstitial shows only once.
     */
    @Override
    public void a() {
        owner.isAdLoading = false;
        owner.viewModel.resetGame();
        owner.getEndGameParentView().setVisibility(View.GONE);
        owner.loadAd();
    }

    /**
     * A failure to show takes the same path as dismissal, so the player is never stuck on the end
     * panel.
     */
    @Override
    public void b(f.c.b.a.a.a p0) {
        owner.isAdLoading = false;
        owner.viewModel.resetGame();
        owner.getEndGameParentView().setVisibility(View.GONE);
        owner.loadAd();
    }

    @Override
    public void c() {
    }

    @java.lang.Override
    public void d() {
        owner.loadAd();
    }
}
