/*
 * Analytics contract for the library screens, with one method per page entry or click event, each
 * taking only the ids, flags and stats that event reports. The interface holds no state and asks
 * for no order of calls.
 */
package app.inject;

import com.lorsatra.domain.library.entity.LibrarySubTab;

public interface LibraryAnalytics {

  void sendEnterLibrary();

  void sendEnterVideoTabPage();

  void sendEnterTheaterPage();

  void sendEnterAdultVideoPage();

  void sendEnterAdultWebtoonPage();

  void sendListMorePage();

  void sendEnterGiftHistoryPage();

  void sendClickTab(LibrarySubTab tab);

  void sendClickAdultVideoCell(String treyId, boolean isFromSubscribe, LibraryCellStats stats);

  void sendClickAdultWebtoonCell(String cellId, boolean isFromSubscribe, LibraryCellStats stats);

  /**
   * Unlike the adult video and webtoon cell clicks, a theater cell click also carries a tab
   * string.
   */
  void sendClickTheaterCell(String cellId, boolean isFromSubscribe, LibraryCellStats stats, String tab);

  void sendClickKeptContent(String contentId, String contentCode, String trackingReference);
}
