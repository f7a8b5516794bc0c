/*
 * Callback contract through which download screens report a download-button tap or a series row
 * tap to a handler.
 */
package app.download3;

import com.lorsatra.domain.share.entity.ContentType;
import com.lorsatra.domain.share.entity.TitleAndSubtitle;
import com.lorsatra.malt_android.component.button.MaltDownloadState;
import com.lorsatra.wplay.core.dto.content.MappingSource;

import app.content2.LibraryDownloadContentModel;

public interface DownloadActionListener {

    /**
     * Passes the tapped content's code, titles, type, mapping source and current MaltDownloadState
     * in a single call.
     */
    void onClickDownload(
        String contentCode,
        TitleAndSubtitle titles,
        String positionAndDuration,
        ContentType contentType,
        MaltDownloadState currentState,
        MappingSource mappingSource
    );

    /**
     * Receives the whole series model instead of separate fields.
     */
    void onClickSeriesItem(LibraryDownloadContentModel model);

}
