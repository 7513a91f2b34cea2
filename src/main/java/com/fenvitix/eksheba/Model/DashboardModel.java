package com.fenvitix.eksheba.Model;

/** One tile of the service grid: id, drawable resource, name and type ("Online" or "Offline"). */
public class DashboardModel {
    private int id, image;
    private String name, type;

    public DashboardModel(int id, int image, String name, String type) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
