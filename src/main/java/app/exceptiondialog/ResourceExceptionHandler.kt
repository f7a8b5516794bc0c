package app.exceptiondialog

import android.app.Activity
import androidx.annotation.StringRes

import app.resources11.ResourceStrings
import com.lorsatra.domain.share.entity.NetworkException
import exception.ExceptionDialogHandler

sealed class ResourceExceptionHandler(
    exception: NetworkException,
    /**
     * 기본 에러 대신 표시할 타이틀을 담는 리소스 아이디
     */
    @StringRes
    val titleResId: Int = 0,
    /**
     * 기본 에러 대신 표시할 내용을 담는 리소스 아이디
     */
    @StringRes
    val contentResId: Int = 0,
) : ExceptionDialogHandler(exception) {

    /**
     * A nonzero titleResId overrides everything; otherwise the exception title is used, and the
     * generic oops string only when that is empty.
     */
    protected fun resolveTitle(context: Activity) = if (titleResId != 0) {
        context.resources.getString(titleResId)
    } else {
        exception.errorTitle.ifEmpty {
            context.resources.getString(ResourceStrings.oops)
        }
    }
}
