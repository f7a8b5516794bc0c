package R5;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A drawable target that also exposes the view it draws into and its current drawable.
 */
public interface e_2 extends coil.target.Target {
    View getView();

    Drawable getDrawable();

    @Override
    void onSuccess(Drawable result);

    @Override
    void onError(Drawable error);

    @Override
    void onStart(Drawable placeholder);
}
