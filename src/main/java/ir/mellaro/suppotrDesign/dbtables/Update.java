/*
 * Holds two ints, ID and Update_news, both 0 after the no-argument constructor until set_ID and
 * set_Update_news change them; nothing limits their range.
 */
package ir.mellaro.suppotrDesign.dbtables;

public class Update {
    int ID;
    int Update_news;

    public Update() {
    }

    public Update(int ID, int update_news) {
        this.ID = ID;
        Update_news = update_news;
    }

    public void set_ID(int ID) {
        this.ID = ID;
    }

    public void set_Update_news(int update_news) {
        Update_news = update_news;
    }

    public int get_ID() {
        return ID;
    }

    public int get_Update_news() {
        return Update_news;
    }
}
