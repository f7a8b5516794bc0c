package app.devices

import app.auth.subscription.DialogClickListener
import com.lorsatra.remote.model.ValidateField
import com.lorsatra.wplay.model.CreateSessionType
import com.lorsatra.wplay.viewmodel.CreateSessionViewModel
import io.reactivex.Observable

/**
 * Asks the server whether the value typed for [inputType] is valid: the users/validate/<type>
 * request of DialogClickListener case 2, with the field's current value (empty when unset) under
 * the type's lowercase name, the key the sign-up request uses for the same field.
 */
internal fun CreateSessionViewModel.checkFieldValidity(inputType: CreateSessionType.InputType): Observable<ValidateField> {
    val value = when (inputType) {
        CreateSessionType.InputType.Email -> email.value
        CreateSessionType.InputType.Name -> name.value
        CreateSessionType.InputType.Password -> password.value
    }
    return Observable.create(DialogClickListener(this, value.orEmpty(), 2, inputType.name.lowercase()))
        .map { it as ValidateField }
}
