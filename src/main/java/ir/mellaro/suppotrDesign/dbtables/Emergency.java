/*
 * Holds one record with an int ID, the strings Title, Address and Tell, the doubles Lat and Lon
 * and an int Group_id. It is set by the positional constructor or the individual setters and read
 * through getters of the same names.
 */
package ir.mellaro.suppotrDesign.dbtables;

public class Emergency {
    int ID;
    String Title;
    String Address;
    String Tell;
    double Lat;
    double Lon;
    int Group_id;

    /**
     * Fields start at their Java defaults here: 0, 0.0 and null.
     */
    public Emergency() {
    }

    /**
     * Lat comes before Lon and Group_id comes last; because both doubles share a type, swapping
     * them compiles unnoticed.
     */
    public Emergency(int ID, String Title, String Address, String Tell, double Lat, double Lon, int Group_id) {
        this.ID = ID;
        this.Title = Title;
        this.Address = Address;
        this.Tell = Tell;
        this.Lat = Lat;
        this.Lon = Lon;
        this.Group_id = Group_id;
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

    public void set_Lat(double Lat) {
        this.Lat = Lat;
    }

    public void set_Lon(double Lon) {
        this.Lon = Lon;
    }

    public void set_Group_id(int Group_id) {
        this.Group_id = Group_id;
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

    public double get_Lat() {
        return Lat;
    }

    public double get_Lon() {
        return Lon;
    }

    public int get_Group_id() {
        return Group_id;
    }
}
