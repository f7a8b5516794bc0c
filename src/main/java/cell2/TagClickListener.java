/*
 * Click callback that receives the clicked tag cell model together with a Bundle.
 */
package cell2;

import android.os.Bundle;

import com.lorsatra.wplay.core.dto.tag.TagCellModel;

import cell3.ResourceMarker;

public interface TagClickListener extends ResourceMarker {
    void onClick(TagCellModel tag, Bundle bundle);
}
