package app.binding.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.lorsatra.wplay.R;

/** The app's resources as the code reaches them: layouts and strings by the numbers the code holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoggerItemBindingTest {

    @Test
    public void loggerRowInflatesByItsNumericLayoutIdAndBindsItsThreeTexts() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        LoggerItemBinding binding = LoggerItemBinding.inflate(LayoutInflater.from(app), parent, true);

        assertEquals(ConstraintLayout.class, binding.getRoot().getClass());
        assertEquals(binding.getRoot(), parent.getChildAt(0));
        assertNotSame(binding.name, binding.number);
        assertNotSame(binding.number, binding.parameters);
        assertEquals(binding.getRoot(), binding.parameters.getParent());
    }

    @Test
    public void stringIsReadByTheNumberTheCodeHolds() {
        // TopNavigationController titles its menu button with the string at this number.
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.top_navigation_controller), app.getString(2132018110));
    }
}
