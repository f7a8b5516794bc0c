/*
 * Suspend lambda that applies a PlayerUiImageHolder to the player screen. It logs the holder, then
 * pushes thumbnail URIs to the fragment and the aspect ratio to the player controller when each is
 * present. Last, it loads the background image. Every invocation runs in a fresh copy made by
 * create, and the body never suspends.
 */
package player;

import com.lorsatra.wplay.core.dto.ratio.AspectRatio;

import app.network3.Logger2;
import app.player.error.PlayerController;
import app.player.state.PlayerUiImageHolder;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.lorsatra.wplay.ui.player.screen.PlayerScreenFragment$initObserves$1$12", f = "PlayerScreenFragment.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ImageHolderUpdateAction extends SuspendLambda implements Function2<PlayerUiImageHolder, Continuation<? super Unit>, Object> {
    // Holds the incoming holder as Object. It may be null, and the body then treats it as having
    // no image data.
    public Object imageHolder;
    public final PlayerScreenFragment owner;

    public ImageHolderUpdateAction(PlayerScreenFragment playerScreenFragment, Continuation<? super ImageHolderUpdateAction> continuation) {
        super(2, (Continuation) continuation);
        this.owner = playerScreenFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ImageHolderUpdateAction imageHolder = new ImageHolderUpdateAction(this.owner, (Continuation<? super ImageHolderUpdateAction>) continuation);
        imageHolder.imageHolder = obj;
        return (Continuation<Unit>) ((Continuation<?>) imageHolder);
    }

    @Override
    public final Object invoke(PlayerUiImageHolder playerUiImageHolder, Continuation<? super Unit> continuation) {
        return ((ImageHolderUpdateAction) (Object) create((Object) playerUiImageHolder, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        PlayerUiImageHolder imageHolder = (PlayerUiImageHolder) this.imageHolder;
        Logger2.i("imageHolder " + imageHolder);
        // A null holder or a null thumbnail list skips the setter, so the previous thumbnails are
        // not replaced.
        if (imageHolder != null) {
            List<String> thumbnailImageUris = imageHolder.getThumbnailImageUris();
            if (thumbnailImageUris != null) {
                PlayerScreenFragment._access$setThumbnailUris(this.owner, thumbnailImageUris);
            }
        }
        if (imageHolder != null) {
            AspectRatio aspectRatio = imageHolder.getAspectRatio();
            if (aspectRatio != null) {
                // With no controller, the ratio is dropped and not kept for later.
                PlayerController playerController = this.owner.getPlayerFragment();
                if (playerController != null) {
                    // The filmed and encoded values are boxed because the setter takes Float
                    // objects.
                    playerController.setAspectRatio(Boxing.boxFloat(aspectRatio.getFilmed()), Boxing.boxFloat(aspectRatio.getEncoded()));
                }
            }
        }
        // This runs even for a null holder and then passes null to load, so the background call
        // happens on every emission.
        PlayerScreenFragment._access$getBinding(this.owner).backgroundImage.load(imageHolder != null ? imageHolder.getBackgroundImage() : null);
        return Unit.INSTANCE;
    }
}
