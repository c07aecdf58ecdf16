package app.atlas.core.country.data;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Ref;

/**
 * Completion of a high score write: sets the held LiveData to whether the write succeeded.
 */
public final class ScoreSubmitListener implements OnCompleteListener<Void> {
    /**
     * Read through the Ref at completion, so the LiveData set is whatever element holds at that
     * moment.
     */
    public final Ref.ObjectRef<MutableLiveData<Boolean>> result;

    public ScoreSubmitListener(Ref.ObjectRef<MutableLiveData<Boolean>> result) {
        this.result = result;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // setValue needs the main thread, which is where task listeners added without an executor
        // are called.
        result.element.setValue(task.isSuccessful());
    }
}
