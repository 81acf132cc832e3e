/*
 * Holds one profile as six values fixed at construction, with one getter per value and no setters.
 * The picture is kept as an int image id, not as a loaded image.
 */
package hd.girlz.diary.models;

/**
 * One profile of the home pager.
 */
public class data {
    private String name, number, city, age, hobby;
    private int img_id;

    /**
     * The image id is the fourth argument, between city and age, which is not the order of the
     * field declarations, so callers must follow this order.
     */
    public data(String name, String number, String city, int img_id, String age, String hobby) {
        this.name = name;
        this.number = number;
        this.city = city;
        this.img_id = img_id;
        this.age = age;
        this.hobby = hobby;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getCity() {
        return city;
    }

    public int getImg_id() {
        return img_id;
    }

    public String getAge() {
        return age;
    }

    public String getHobby() {
        return hobby;
    }
}
