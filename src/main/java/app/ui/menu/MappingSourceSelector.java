/*
 * Callback that receives a FragmentManager, a list of mapping sources and the source currently
 * selected among them.
 */
package app.ui.menu;

import androidx.fragment.app.FragmentManager;

import com.lorsatra.wplay.core.dto.content.MappingSource;

import java.util.List;

public interface MappingSourceSelector {
    public static final Companion Companion = MappingSourceSelector.Companion.INSTANCE;

    /**
     * Same value as Companion.REQUEST_CODE; change both together so code reading either constant
     * sees one key.
     */
    public static final String REQUEST_CODE = "source_selector";

    void invoke(FragmentManager fragmentManager, List<MappingSource> sources, MappingSource selected);

    public static final class Companion {
        public static final String REQUEST_CODE = "source_selector";
        public static final Companion INSTANCE = new Companion();
    }
}
