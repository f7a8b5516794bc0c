/*
 * Holds composable lambdas that each render the modal in one fixed configuration, with hard-coded
 * MaltModalData and empty click callbacks. Most pass their data to MaltModalContent, while
 * lambda_8 and lambda_13 go through MaltModal, which also takes onDismissRequest. lambda_9 to
 * lambda_13 repeat lambda_4 to lambda_8 case by case, adding only type set to SheetMode.FULL, so
 * each variation appears both with and without that mode. No lambda holds or shares state, so any
 * of them can be invoked alone and in any order.
 */
package app.dialog

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ids.DrawableIds
import app.ids.StringResources
import app.theme.ThemeAccessor
import com.lorsatra.malt_android.component.modal.MaltModalData

internal object ModalPreviews {
    /**
     * Renders nothing, because the labelled return leaves the composable block at once; lambda_2
     * behaves the same way.
     */
    internal val `lambda_1` = @Composable r@{
        return@r
    }

    internal val `lambda_2` = @Composable r@{
        return@r
    }

    /**
     * Draws the close drawable at 16dp, tinted with gray60 from ThemeAccessor, and uses the
     * localized close string as its content description so accessibility services can read the
     * icon.
     */
    internal val `lambda_3` = @Composable r@{
        Icon(
            painter = painterResource(DrawableIds.malt_ic_close_20),
            contentDescription = stringResource(StringResources.close),
            modifier = Modifier.size(16.dp),
            tint = ThemeAccessor.color.gray60,
        )
    }

    /**
     * Gives a title much longer than the other cases' titles, with both buttons present, so the
     * layout of a long title can be seen.
     */
    internal val `lambda_4` = @Composable r@{
        MaltModalContent(
            modalData = MaltModalData(
                title = "타이틀이엄청길다엄청길어엄청엄청",
                content = "내용",
                primaryButtonText = AnnotatedString("확인"),
                secondaryButtonText = AnnotatedString("취소"),
            ),
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
        )
    }

    /**
     * Keeps the usual short title and both buttons but sets iconResId; among lambda_4 to lambda_8
     * it is the only case that supplies an icon.
     */
    internal val `lambda_5` = @Composable r@{
        MaltModalContent(
            modalData = MaltModalData(
                iconResId = DrawableIds.malt_ic_default_modal,
                title = "타이틀",
                content = "내용",
                primaryButtonText = AnnotatedString("확인"),
                secondaryButtonText = AnnotatedString("취소"),
            ),
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
        )
    }

    /**
     * Lengthens only the primary button label and keeps the secondary label short, so the two
     * labels differ greatly in length.
     */
    internal val `lambda_6` = @Composable r@{
        MaltModalContent(
            modalData = MaltModalData(
                title = "타이틀",
                content = "내용",
                primaryButtonText = AnnotatedString("확인하겠사옵니다"),
                secondaryButtonText = AnnotatedString("취소"),
            ),
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
        )
    }

    /**
     * Omits secondaryButtonText and onSecondaryButtonClick, leaving only the primary button and
     * its callback; the long primary label from the previous case is kept.
     */
    internal val `lambda_7` = @Composable r@{
        MaltModalContent(
            modalData = MaltModalData(
                title = "타이틀",
                content = "내용",
                primaryButtonText = AnnotatedString("확인하겠사옵니다"),
            ),
            onPrimaryButtonClick = {},
        )
    }

    /**
     * Supplies only a secondary button, with no primary text or handler. onDismissRequest is an
     * empty lambda, so a dismiss request changes nothing here.
     */
    internal val `lambda_8` = @Composable r@{
        MaltModal(
            modalData = MaltModalData(
                title = "타이틀",
                content = "내용",
                secondaryButtonText = AnnotatedString("취소"),
            ),
            onSecondaryButtonClick = {},
            onDismissRequest = {},
        )
    }

    /**
     * From here on, each lambda copies one of lambda_4 to lambda_8 in the same order and adds type
     * = SheetMode.FULL; this one matches lambda_4.
     */
    internal val `lambda_9` = @Composable r@{
        MaltModalContent(
            modalData = MaltModalData(
                type = SheetMode.FULL,
                title = "타이틀이엄청길다엄청길어엄청엄청",
                content = "내용",
                primaryButtonText = AnnotatedString("확인"),
                secondaryButtonText = AnnotatedString("취소"),
            ),
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
        )
    }

    internal val `lambda_10` = @Composable r@{
        MaltModalContent(
            modalData = MaltModalData(
                type = SheetMode.FULL,
                iconResId = DrawableIds.malt_ic_default_modal,
                title = "타이틀",
                content = "내용",
                primaryButtonText = AnnotatedString("확인"),
                secondaryButtonText = AnnotatedString("취소"),
            ),
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
        )
    }

    internal val `lambda_11` = @Composable r@{
        MaltModalContent(
            modalData = MaltModalData(
                type = SheetMode.FULL,
                title = "타이틀",
                content = "내용",
                primaryButtonText = AnnotatedString("확인하겠사옵니다"),
                secondaryButtonText = AnnotatedString("취소"),
            ),
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {},
        )
    }

    internal val `lambda_12` = @Composable r@{
        MaltModalContent(
            modalData = MaltModalData(
                type = SheetMode.FULL,
                title = "타이틀",
                content = "내용",
                primaryButtonText = AnnotatedString("확인하겠사옵니다"),
            ),
            onPrimaryButtonClick = {},
        )
    }

    /**
     * Full-mode counterpart of lambda_8: it calls MaltModal with only the secondary button and an
     * empty dismiss handler.
     */
    internal val `lambda_13` = @Composable r@{
        MaltModal(
            modalData = MaltModalData(
                type = SheetMode.FULL,
                title = "타이틀",
                content = "내용",
                secondaryButtonText = AnnotatedString("취소"),
            ),
            onSecondaryButtonClick = {},
            onDismissRequest = {},
        )
    }
}
