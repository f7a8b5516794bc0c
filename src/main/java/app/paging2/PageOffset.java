package app.paging2;

/**
 * A page key paired with an offset within that page.
 */
public interface PageOffset {
    Object getPage();
    int getOffset();
}
