/*
 * Holds one record, an int ID plus the strings Title, Tell and Desc, in mutable package-private
 * fields with get_/set_ pairs and no checks.
 */
package ir.mellaro.suppotrDesign.dbtables;

public class Comp {
    int ID;
    String Title;
    String Tell;
    String Desc;

    /**
     * Leaves ID at 0 and every string null until the setters run.
     */
    public Comp() {
    }

    public Comp(int ID, String Title, String Tell, String Desc) {
        this.ID = ID;
        this.Title = Title;
        this.Tell = Tell;
        this.Desc = Desc;
    }

    public void set_ID(int ID) {
        this.ID = ID;
    }

    public void set_Title(String Title) {
        this.Title = Title;
    }

    public void set_Tell(String Tell) {
        this.Tell = Tell;
    }

    public void set_Desc(String Desc) {
        this.Desc = Desc;
    }

    public int get_ID() {
        return ID;
    }

    public String get_Title() {
        return Title;
    }

    public String get_Tell() {
        return Tell;
    }

    public String get_Desc() {
        return Desc;
    }
}
