/*
 * Declares an empty class with no fields or methods.
 */
package com.alrotor.littlezombiesmasher.characters;

public class PowerUpFactory {
}
