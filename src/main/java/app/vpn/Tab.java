/*
 * PaddedContent switches on these ordinals, so reordering changes which screen each tab shows.
 */
package app.vpn;

public enum Tab {
   Connect,
   Wallet,
   Settings;
}
