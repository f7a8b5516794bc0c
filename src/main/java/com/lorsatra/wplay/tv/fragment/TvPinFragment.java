/*
 * Handles a four-digit PIN on television: checking it, setting it with a confirming second entry,
 * or removing it, depending on pinType. Each text change keeps only digits, trims the text to four
 * characters and fills the circles. At four digits it schedules a step 200 ms later that acts on
 * the current pinType. The PIN is stored in shared preferences as a Base64 hash under tv_pin, with
 * its Base64 salt under salt. checkPin compares input against these, and removal writes both as
 * empty. State comes from the activity intent's Bundle extra on first creation and from saved
 * state after recreation, under the same keys.
 */
package com.lorsatra.wplay.tv.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lorsatra.domain.action.PendingAction;

import util.PasswordHasher;
import app.util.AppUtils;
import app.util.SharedPrefHelper;

import app.binding2.PinInputBinding;

import app.network3.Logger2;

import app.navigation.TvScreen;

import app.browse2.BaseTvActivity;

public class TvPinFragment extends Fragment implements BaseTvActivity.KeyDownListener, TextWatcher {

    public String previousPin;
    public PinType pinType = PinType.CHECK_PIN;
    public String pin = "";
    public PinInputBinding binding;
    public boolean pinFinished;
    public PendingAction pendingAction;

    /**
     * Returns false when either stored value is empty, so no input matches until a PIN has been
     * saved. Otherwise the stored salt and hash are decoded and PasswordHasher compares the input
     * with them.
     */
    public static boolean checkPin(String inputPin) {

        boolean result = false;
        String savedEncodedHashedPin = SharedPrefHelper.getString("PrefUtil$Preference", "tv_pin");
        String savedEncodedSalt = SharedPrefHelper.getString("PrefUtil$Preference", "salt");
        if (!TextUtils.isEmpty(savedEncodedHashedPin) && !TextUtils.isEmpty(savedEncodedSalt)) {
            byte[] salt = Base64.decode(savedEncodedSalt, Base64.DEFAULT);
            result = PasswordHasher.isExpectedPassword(inputPin.toCharArray(), salt, Base64.decode(savedEncodedHashedPin, Base64.DEFAULT));
        }
        return result;
    }

    /**
     * Removing the character changes the text, which runs onTextChanged again; that call updates
     * pin and the circles.
     */
    public final void deleteLastDigit() {
        Editable editable = binding.editText.getText();
        editable.delete(editable.length() - 1, editable.length());
    }

    /**
     * A null bundle returns at once and leaves the defaults: CHECK_PIN and an empty pin. pin and
     * previousPin are replaced only when their keys exist, but pinType, pinFinished and
     * pendingAction are read unconditionally, so a bundle without pin_type leaves pinType null.
     */
    public final void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            return;

        if (savedInstanceState.containsKey("key_pin")) {
            pin = savedInstanceState.getString("key_pin");
        }
        if (savedInstanceState.containsKey("prev_pin")) {
            previousPin = savedInstanceState.getString("prev_pin");
        }
        pinType = (PinType) savedInstanceState.getSerializable("pin_type");
        pinFinished = savedInstanceState.getBoolean("key_finished");
        pendingAction = savedInstanceState.getParcelable("pending_action");
    }

    /**
     * Only results carrying the PIN screen's request code are handled. On RESULT_OK the current
     * pin is hashed with a fresh salt, and hash and salt are stored before the activity ends. Any
     * other result clears the entry.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.e(new StringBuilder().append("result : ").append(resultCode).toString());

        if (requestCode != TvScreen.PIN.getFragmentCode()) {
            return;
        } else {
                    if (resultCode == Activity.RESULT_OK) {
                        String encodedHash;
                        byte[] hash;
                        String newPin = pin;

                        byte[] saltBuf = PasswordHasher.getNextSalt();
                        hash = PasswordHasher.hash(newPin.toCharArray(), saltBuf);
                        encodedHash = Base64.encodeToString(hash, Base64.DEFAULT);
                        SharedPrefHelper.setString("PrefUtil$Preference", "tv_pin", encodedHash);
                        SharedPrefHelper.setString("PrefUtil$Preference", "salt", Base64.encodeToString(saltBuf, Base64.DEFAULT));

                        if (getActivity() != null) {
                            // -3: the PIN was set
                            getActivity().setResult(-3);
                            getActivity().finish();
                        }
                    } else {
                        // -5: the entered PIN was rejected
                        if (resultCode == -5) {
                            Toast.makeText(getActivity(), 2132017488, Toast.LENGTH_SHORT).show();
                        }
                        binding.editText.setText("");
                    }
                    return;
                }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            Intent intent = getActivity().getIntent();
            if (intent != null) {
                // A missing bundle is passed on as null, which restoreState ignores, leaving the
                // defaults.
                Bundle args = intent.getBundleExtra("com.lorsatra.wplay.Bundle");
                restoreState(args);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PinInputBinding.inflate(inflater, container, false);
        // Title and description follow pinType as it stands after onCreate; later switches between
        // SET_PIN and ONCE_MORE update them in onTextChanged.
        binding.title.setText(pinType.titleResId);
        binding.description.setText(pinType.descriptionResId);

        // This fragment is its own watcher, so every edit, including its own setText calls and
        // digit deletions, runs onTextChanged.
        binding.editText.addTextChangedListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view tree is not kept alive by this fragment.
        binding = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back removes one digit while any are entered and ends the activity only when the entry
        // is empty, consuming the key in both cases. Any other key reopens the keyboard and
        // returns false, so the key still reaches the edit text.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (pin.length() > 0) {
                deleteLastDigit();
            } else if (getActivity() != null) {
                getActivity().finish();
            }
            return true;
        }
        AppUtils.openKeyboard(binding.editText);
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the keys restoreState reads. pin_type is always included, so a recreated
        // fragment gets its pinType back.
        outState.putString("key_pin", pin);
        outState.putString("prev_pin", previousPin);
        outState.putSerializable("pin_type", pinType);
        outState.putBoolean("key_finished", pinFinished);
        outState.putParcelable("pending_action", pendingAction);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Logger2.d(new StringBuilder().append("s : ").append(s.length()).toString());
        // A non-digit last character is removed, and the text change this causes runs the method
        // again with the cleaned text. The early return keeps the bad character out of pin.
        if (s.length() > 0 && !Character.isDigit(s.charAt(s.length() - 1))) {
            deleteLastDigit();
            return;
        }
        // Text longer than four characters is cut for pin only. For example, "12345" gives pin
        // "1234" while the field still holds five characters.
        s = s.length() > 4 ? s.subSequence(0, 4) : s;
        pin = s.toString();
        binding.pinLayout.setCirclesFull(pin.length());
        // The step runs 200 ms later and reads pin and pinType as they are at that moment, not as
        // they were when it was posted.
        if (pin.length() >= 4) {
            binding.pinLayout.postDelayed(() -> {
                // If the fragment is no longer added or its activity is finishing, the step only
                // ends the activity, when there is one.
                if (isAdded() && !getActivity().isFinishing()) {
                    switch (pinType) {
                        case CHECK_PIN:
                            // A correct PIN ends the activity with result -3. A wrong one shows a
                            // toast and empties the entry and the circles for another try.
                            if (checkPin(pin)) {
                                getActivity().setResult(-3);
                                getActivity().finish();
                            } else {
                                Toast.makeText(getActivity(), 2132017488, Toast.LENGTH_SHORT).show();
                                binding.editText.setText("");
                                binding.pinLayout.setCirclesFull(0);
                            }
                            break;
                        case SET_PIN:
                            // The first entry is kept in previousPin and the screen switches to
                            // ONCE_MORE. Clearing the text then empties pin through onTextChanged.
                            previousPin = pin;
                            pinType = PinType.ONCE_MORE;
                            binding.title.setText(pinType.titleResId);
                            binding.description.setText(pinType.descriptionResId);
                            binding.editText.setText("");
                            binding.pinLayout.setCirclesFull(0);
                            break;
                        case ONCE_MORE:
                            // A matching second entry is hashed with a new salt and stored, which
                            // also ends the activity. A mismatch returns to SET_PIN with
                            // everything cleared; for example, 1234 followed by 1243 shows the
                            // toast and asks for a new PIN from the start.
                            if (previousPin != null && previousPin.equals(pin)) {
                                byte[] saltBuf = PasswordHasher.getNextSalt();
                                byte[] hash = PasswordHasher.hash(pin.toCharArray(), saltBuf);
                                String hashedPin = Base64.encodeToString(hash, Base64.DEFAULT);
                                String saltNew = Base64.encodeToString(saltBuf, Base64.DEFAULT);
                                pinFinished = true;
                                saveHashedPin(hashedPin, saltNew);
                            } else {
                                Toast.makeText(getActivity(), 2132017488, Toast.LENGTH_SHORT).show();
                                previousPin = null;
                                pin = "";
                                pinType = PinType.SET_PIN;
                                binding.title.setText(pinType.titleResId);
                                binding.description.setText(pinType.descriptionResId);
                                binding.editText.setText("");
                                binding.pinLayout.setCirclesFull(0);
                            }
                            break;
                        case REMOVE_PIN:
                            // Removal ignores the digits typed and stores both values as empty,
                            // after which checkPin returns false for every input.
                            saveHashedPin("", "");
                            break;
                    }
                } else if (getActivity() != null) {
                    getActivity().finish();
                }
            }, 200);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.editText.requestFocus();
        AppUtils.openKeyboard(binding.editText);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Writes the hash and then the salt, and ends the activity without setting a result.
     */
    private void saveHashedPin(String hashedPin, String saltNew) {
        SharedPrefHelper.setString("PrefUtil$Preference", "tv_pin", hashedPin);
        SharedPrefHelper.setString("PrefUtil$Preference", "salt", saltNew);
        if (getActivity() != null)
            getActivity().finish();
    }

    /**
     * Each constant holds the title and description string ids shown while that step is active;
     * onCreateView and the step switches in onTextChanged read them.
     */
    public enum PinType {

        SET_PIN(2132017494, 2132017493),
        ONCE_MORE(2132017490, 2132017489), REMOVE_PIN(2132017492, 2132017491), CHECK_PIN(2132017487, 2132017486);

        final public int titleResId;
        final public int descriptionResId;

        PinType(int titleResId, int descriptionResId) {
            this.titleResId = titleResId;
            this.descriptionResId = descriptionResId;
        }
    }
}
