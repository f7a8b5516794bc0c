/*
 * Receives clicks on the cells and tabs of a person page.
 */
package app.person.page;

public interface PersonPageEventHandler {
    void onClickCell(int position, String code, String title, String type);

    void onClickTab(String tab);
}
