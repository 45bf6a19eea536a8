/*
 * Carries one record of nine values: ID, five strings (Title, Address, Tell, Desc, Pic), an int
 * Group_id and two doubles, lat and lon. It is filled all at once by the full constructor or field
 * by field through the setters, and read back through matching getters. No value is validated.
 */
package ir.mellaro.suppotrDesign.dbtables;

public class Details_service {
    int ID;
    String Title;
    String Address;
    String Tell;
    String Desc;
    String Pic;
    int Group_id;
    double lat;
    double lon;

    /**
     * With this constructor ID and Group_id start at 0, lat and lon at 0.0, and the strings at
     * null.
     */
    public Details_service() {
    }

    /**
     * Arguments are positional and mostly share a type, so swapping two strings, or lat with lon,
     * compiles and stores the values in the wrong fields.
     */
    public Details_service(int ID, String Title, String Address, String Tell, String Desc, String Pic, int Group_id, double lat, double lon) {
        this.ID = ID;
        this.Title = Title;
        this.Address = Address;
        this.Tell = Tell;
        this.Desc = Desc;
        this.Pic = Pic;
        this.Group_id = Group_id;
        this.lat = lat;
        this.lon = lon;
    }

    public void set_ID(int ID) {
        this.ID = ID;
    }

    public void set_Title(String Title) {
        this.Title = Title;
    }

    public void set_Address(String Address) {
        this.Address = Address;
    }

    public void set_Tell(String Tell) {
        this.Tell = Tell;
    }

    public void set_Desc(String Desc) {
        this.Desc = Desc;
    }

    public void set_Pic(String Pic) {
        this.Pic = Pic;
    }

    public void set_Group_id(int Group_id) {
        this.Group_id = Group_id;
    }

    public void set_lat(double lat) {
        this.lat = lat;
    }

    public void set_lon(double lon) {
        this.lon = lon;
    }

    public int get_ID() {
        return ID;
    }

    public String get_Title() {
        return Title;
    }

    public String get_Address() {
        return Address;
    }

    public String get_Tell() {
        return Tell;
    }

    public String get_Desc() {
        return Desc;
    }

    public String get_Pic() {
        return Pic;
    }

    public int get_Group_id() {
        return Group_id;
    }

    public double get_lat() {
        return lat;
    }

    public double get_lon() {
        return lon;
    }
}
