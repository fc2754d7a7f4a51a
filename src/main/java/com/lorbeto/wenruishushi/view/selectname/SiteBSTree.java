package com.lorbeto.wenruishushi.view.selectname;

import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * Binary search tree keyed by the pinyin of a site name. The value is "name;address"; inOrder
 * returns the sites sorted by key, equal keys in the order they were inserted.
 */
public class SiteBSTree<T> {

    private static class Node<T> {
        String key;
        T value;
        Node<T> left, right;

        Node(String key, T value) {
            this.key = key;
            this.value = value;
        }
    }

    private Node<T> root;

    public void insert(String key, T value) {
        Node<T> node = new Node<T>(key, value);
        if (root == null) {
            root = node;
            return;
        }
        Node<T> current = root;
        while (true) {
            // Equal keys go right, so they come out after the ones inserted before them.
            if (key.compareToIgnoreCase(current.key) < 0) {
                if (current.left == null) {
                    current.left = node;
                    return;
                }
                current = current.left;
            } else {
                if (current.right == null) {
                    current.right = node;
                    return;
                }
                current = current.right;
            }
        }
    }

    /**
     * The sites in key order, as an ArrayList (the pickers filter it in place).
     */
    public List<CityInfo> inOrder() {
        ArrayList<CityInfo> list = new ArrayList<CityInfo>();
        Deque<Node<T>> stack = new ArrayDeque<Node<T>>();
        Node<T> current = root;
        while (current != null || !stack.isEmpty()) {
            while (current != null) {
                stack.push(current);
                current = current.left;
            }
            current = stack.pop();
            String value = String.valueOf(current.value);
            int split = value.indexOf(';');
            CityInfo info = new CityInfo();
            info.name = value.substring(0, split);
            info.address = value.substring(split + 1);
            info.pinyin = current.key;
            list.add(info);
            current = current.right;
        }
        return list;
    }
}
