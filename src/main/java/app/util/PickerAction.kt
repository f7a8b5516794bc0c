/*
 * Starts an image pick on owner. Mode 0 sets pickerType 3111 and calls ImagePicker.pickImage. Any
 * other mode sets 4222 and stores CameraImagePicker.pickImage's result in imageFilePath.
 * pickerType is set before setupPicker runs, and any exception, a failed cast included, is printed
 * and swallowed.
 */
package app.util

import com.kbeanie.multipicker.api.CameraImagePicker
import com.kbeanie.multipicker.api.ImagePicker

class PickerAction(private val owner: PhotoPicker, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                try {
                    owner.pickerType = 3111
                    owner.setupPicker()
                    (owner.imagePicker as ImagePicker).pickImage()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    owner.pickerType = 4222
                    owner.setupPicker()
                    owner.imageFilePath = (owner.imagePicker as CameraImagePicker).pickImage()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
