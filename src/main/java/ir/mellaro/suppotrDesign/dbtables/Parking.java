/*
 * Holds one record whose text fields are Manager, Address and Tell rather than a Title, alongside
 * an int ID, the doubles Lat and Lon and an int Group_id. The fields are package-private and
 * unvalidated.
 */
package ir.mellaro.suppotrDesign.dbtables;

public class Parking {
    int ID;
    String Manager;
    String Address;
    String Tell;
    double Lat;
    double Lon;
    int Group_id;


    /**
     * Leaves the numbers at zero and the strings null.
     */
    public Parking() {
    }

    /**
     * Order is ID, manager, address, tell, lat, lon, group_id; the three leading strings and the
     * two doubles can each be swapped without a compile error.
     */
    public Parking(int ID, String manager, String address, String tell, double lat, double lon, int group_id) {
        this.ID = ID;
        Manager = manager;
        Address = address;
        Tell = tell;
        Lat = lat;
        Lon = lon;
        Group_id = group_id;
    }

    public void set_ID(int ID) {
        this.ID = ID;
    }

    public void set_Manager(String manager) {
        Manager = manager;
    }

    public void set_Address(String address) {
        Address = address;
    }

    public void set_Tell(String tell) {
        Tell = tell;
    }

    public void set_Lat(double lat) {
        Lat = lat;
    }

    public void set_Lon(double lon) {
        Lon = lon;
    }

    public void set_Group_id(int group_id) {
        Group_id = group_id;
    }

    public int get_ID() {
        return ID;
    }

    public String get_Manager() {
        return Manager;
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
