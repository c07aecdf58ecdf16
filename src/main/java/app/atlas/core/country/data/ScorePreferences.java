package app.atlas.core.country.data;

import android.content.Context;

/**
 * The saved high score, kept under "HS" in the preferences "PARS".
 */
public final class ScorePreferences {
    public final Context context;

    public ScorePreferences(Context context) {
        this.context = context;
    }

    public final int getHighScore() {
        // Returns 0 when no high score has been saved yet, so a first game always has 0 to beat.
        return context.getSharedPreferences("PARS", Context.MODE_PRIVATE).getInt("HS", 0);
    }
}
