/*
 * Pairs an int ID with a String Title; the no-argument constructor leaves them at 0 and null until
 * set_ID and set_Title are called.
 */
package ir.mellaro.suppotrDesign.dbtables;

public class Group_service {
    int ID;
    String Title;

    public Group_service() {
    }

    public Group_service(int ID, String title) {
        this.ID = ID;
        Title = title;
    }

    public void set_ID(int ID) {
        this.ID = ID;
    }

    public void set_Title(String title) {
        Title = title;
    }

    public int get_ID() {
        return ID;
    }

    public String get_Title() {
        return Title;
    }
}
