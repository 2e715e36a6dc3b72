// Stand-in.
package com.comphenix.PacketEntity.adapter;

public enum EntityTypeWrapper { ARMORSTAND }
