/*
 * Holds one joke string, with a no-argument constructor, a getter and a setter.
 */
package com.Fentadex.NokatYaomiah;

public class Profile {
    String joke;
    public Profile(){

    }

    public String getJoke() {
        return joke;
    }

    public void setJoke(String joke) {
        this.joke = joke;
    }
}
